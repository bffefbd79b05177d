/*
 * Abstract Parcelable root with no members; subclasses supply all parceling.
 */
package app.product.mapping;

import android.os.Parcelable;

public abstract class SavedStateBase implements Parcelable {
}
