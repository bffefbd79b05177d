/*
 * Exposes the ConstantsCompanion singleton through a static field on an interface.
 */
package app.di;

import org.jetbrains.annotations.NotNull;

public interface ConstantsHolder {
  @NotNull
  static ConstantsCompanion Companion = ConstantsCompanion.INSTANCE;
}
