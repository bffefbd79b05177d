/*
 * Turns serialized Parcel data back into about thirty different model objects, and builds
 * correctly typed arrays of them, all through one Parcelable.Creator whose integer type picks the
 * target class. In createFromParcel, most branches follow the same SafeParcelReader pattern. Each
 * reads the object header to find where the object ends, then loops over tagged fields and stores
 * each known field id in a local. Unknown ids are skipped, the reader checks that it stopped
 * exactly at the end, and only then is the object built. A few types parse themselves through a
 * Parcel constructor instead. newArray uses the same type-to-class mapping, so a creator built for
 * one class reads and allocates only that class.
 */
package app.parcel;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.identity.intents.model.UserAddress;

import auth.AuthChallenge;
import auth.AuthToken;
import connection.ConnectionStatus;
import connection.IntentResult;
import connection.ResolutionResult;
import connection.StringListResult;
import notes.NoteEntry;
import session.WalletSession;
import session.WalletToken;
import wallet.ArtworkRef;
import wallet.CardPreference;
import wallet.ContactInfo;
import wallet.LocalizationEntry;
import wallet.PlaceDisplayPreference;
import wallet.Price;
import wallet.PriceLevel;
import wallet.ProfilePage;
import wallet.TagList;
import wallet.TokenConfig;

import java.util.ArrayList;

// One creator shared by several parcelable classes; the type chosen at construction selects which one is read.
public final class MultiParcelCreator implements Parcelable.Creator {
    /**
     * Chooses the branch in both createFromParcel and newArray, so one value always means the same
     * class in both. Values 0 to 28 each map to one class. Any other int, including a negative
     * one, falls through to the default branch and is treated as ArtworkRef. It is final, so a
     * creator never changes its target class after construction.
     */
    public final int type;

    /**
     * The value is stored without a range check. An out-of-range type does not fail here; it
     * quietly selects the ArtworkRef branches later.
     */
    public MultiParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Reads one object starting at the parcel's current position and leaves the position just past
     * it. The parcel's position is the only state shared between steps, so the calls must run in
     * order: header, then fields, then the end check. The returned Object's runtime class is fixed
     * by type, and callers cast it to that class.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            // Each field is held in a local with a default (null, 0 or false). A field missing
            // from the parcel keeps that default, so older or shorter data still gives an object.
            case 0: {
                // Reads the object header and returns the absolute end offset of its payload. For
                // example, a declared payload of 40 bytes with the position at 100 after the
                // header gives end = 140. It throws if the next value is not an object header.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String name = null;
                int settingType = 0;
                boolean enabled = false;
                String value = null;
                // Fields may arrive in any order, and each one carries its own id and size. If an
                // id appears twice, the later value overwrites the earlier one, because each case
                // just assigns.
                while (parcel.dataPosition() < end) {
                    // The header packs the field id together with the field's size. Every read
                    // below consumes exactly the field it was given, which keeps the next
                    // readHeader aligned.
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            // Wire id 1 goes to the object's type field even though name is
                            // declared first. The mapping follows ids, not the order of the
                            // locals.
                            settingType = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            name = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            enabled = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            value = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            // Moves past a field whose id this branch does not know, using the
                            // size in its header. Newer writers can add fields without breaking
                            // this reader.
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                // Throws when the position is not exactly end. An example is a field whose
                // declared size ran past the object's boundary. This stops a corrupt parcel from
                // being returned as a valid Setting.
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The object is filled only after the whole payload has been checked, so a parse
                // failure never leaves a half-built Setting.
                Setting setting = new Setting();
                setting.type = settingType;
                setting.name = name;
                setting.enabled = enabled;
                setting.value = value;
                return setting;
            }
            // NfcPayloadContainer uses eight ids: type (1), title (2), two Bitmaps, three more
            // action-related fields (5 to 7) and a nested reader mode (8).
            case 1: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String title = null;
                Bitmap image = null;
                String description = null;
                String actionLabel = null;
                PendingIntent action = null;
                NfcReaderMode readerMode = null;
                int containerType = 0;
                Bitmap icon = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            containerType = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            title = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            // Both Bitmaps use the same creator. Only the id tells them apart: 3
                            // fills icon and 4 fills image. Swapping these ids would swap the
                            // pictures silently, with no error.
                            icon = SafeParcelReader.createParcelable(parcel, header, Bitmap.CREATOR);
                            break;
                        case 4:
                            image = SafeParcelReader.createParcelable(parcel, header, Bitmap.CREATOR);
                            break;
                        case 5:
                            description = SafeParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            actionLabel = SafeParcelReader.createString(parcel, header);
                            break;
                        case 7:
                            action = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 8:
                            // The nested object is read within its field's declared size. When it
                            // returns, the outer loop continues with the next field of the
                            // container.
                            readerMode = SafeParcelReader.createParcelable(parcel, header, NfcReaderMode.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                NfcPayloadContainer container = new NfcPayloadContainer();
                container.type = containerType;
                container.title = title;
                container.icon = icon;
                container.image = image;
                container.description = description;
                container.actionLabel = actionLabel;
                container.action = action;
                container.readerMode = readerMode;
                return container;
            }
            // NfcReaderMode holds texts, two PendingIntents, a single Bitmap, a Bitmap array and a
            // nested Setting. None of its fields is a primitive, so every absent field stays null.
            case 2: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String title = null;
                String subtitle = null;
                String message = null;
                PendingIntent primaryIntent = null;
                String secondaryLabel = null;
                PendingIntent secondaryIntent = null;
                Bitmap image = null;
                Bitmap[] images = null;
                Setting setting = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            title = SafeParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            subtitle = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            message = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            primaryIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 5:
                            secondaryLabel = SafeParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            secondaryIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 7:
                            image = SafeParcelReader.createParcelable(parcel, header, Bitmap.CREATOR);
                            break;
                        case 8:
                            // Reads a length-prefixed array in which each element is built by
                            // Bitmap.CREATOR. A missing id 8 leaves images null rather than an
                            // empty array.
                            images = SafeParcelReader.createTypedArray(parcel, header, Bitmap.CREATOR);
                            break;
                        case 9:
                            // The nested Setting is parsed by Setting.CREATOR, not by this
                            // creator. Its layout is therefore defined by that class.
                            setting = SafeParcelReader.createParcelable(parcel, header, Setting.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                NfcReaderMode readerMode = new NfcReaderMode();
                readerMode.title = title;
                readerMode.subtitle = subtitle;
                readerMode.message = message;
                readerMode.primaryIntent = primaryIntent;
                readerMode.secondaryLabel = secondaryLabel;
                readerMode.secondaryIntent = secondaryIntent;
                readerMode.image = image;
                readerMode.images = images;
                readerMode.setting = setting;
                return readerMode;
            }
            // DrivingAnnotation mixes primitives (ids 1 and 2), two strings (3 and 4) and two
            // nested parcelables (5 and 6). Without id 2, enabled defaults to false.
            case 3: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String label = null;
                AnnotationInfo info = null;
                AnnotationSource source = null;
                int annotationType = 0;
                boolean enabled = false;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            annotationType = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            enabled = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            label = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            text = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            info = SafeParcelReader.createParcelable(parcel, header, AnnotationInfo.CREATOR);
                            break;
                        case 6:
                            source = SafeParcelReader.createParcelable(parcel, header, AnnotationSource.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                DrivingAnnotation annotation = new DrivingAnnotation();
                annotation.type = annotationType;
                annotation.enabled = enabled;
                annotation.label = label;
                annotation.text = text;
                annotation.info = info;
                annotation.source = source;
                return annotation;
            }
            // In this if/else chain, id 1 sets name, any id other than 2 is skipped, and the final
            // else handles id 2. For example, ids 1, 7 and 2 give name and value, and id 7 is
            // ignored.
            case 4: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String name = null;
                String value = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 1) {
                        name = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        value = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                PaletteEntry entry = new PaletteEntry();
                entry.name = name;
                entry.value = value;
                return entry;
            }
            // CredentialPickerConfig holds three nested parcelables, each parsed by its own
            // class's CREATOR. Any of them can be null when its id is missing.
            case 5: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                IntConfig intConfig = null;
                PickerSettings settings = null;
                PickerExtras extras = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 1) {
                        intConfig = SafeParcelReader.createParcelable(parcel, header, IntConfig.CREATOR);
                    } else if (fieldId == 2) {
                        settings = SafeParcelReader.createParcelable(parcel, header, PickerSettings.CREATOR);
                    } else if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        extras = SafeParcelReader.createParcelable(parcel, header, PickerExtras.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                CredentialPickerConfig config = new CredentialPickerConfig();
                config.intConfig = intConfig;
                config.settings = settings;
                config.extras = extras;
                return config;
            }
            // IntConfig has a single int at id 1, and it defaults to 0. A present field with value
            // 0 therefore looks the same as an absent one.
            case 6: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int value = 0;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        value = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                IntConfig intConfig = new IntConfig();
                intConfig.value = value;
                return intConfig;
            }
            // The wire layout is the same as the IntConfig branch. Only this creator's type
            // decides that the result is an IntResult, built through its constructor instead of by
            // field assignment.
            case 7: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int value = 0;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        value = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new IntResult(value);
            }
            // ByteBlob keeps the byte array exactly as read from id 1. With no id 1, data is null.
            case 8: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                byte[] data = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        data = SafeParcelReader.createByteArray(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                ByteBlob blob = new ByteBlob();
                blob.data = data;
                return blob;
            }
            // Only id 2 is read here; id 1 and all other ids are skipped. The result stores a
            // Bitmap array in its bitmaps field, whatever the class name suggests.
            case 9: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Bitmap[] bitmaps = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        bitmaps = SafeParcelReader.createTypedArray(parcel, header, Bitmap.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                ByteArrayResult result = new ByteArrayResult();
                result.bitmaps = bitmaps;
                return result;
            }
            // Id 1 is read as a long, so the writer must have stored an 8-byte value there.
            // readLong checks the field size from the header.
            case 10: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                long value = 0L;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        value = SafeParcelReader.readLong(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                LongResult result = new LongResult();
                result.value = value;
                return result;
            }
            // Each array element is built by PlaceLocalization.CREATOR. An absent id 1 gives null,
            // not an empty array.
            case 11: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                PlaceLocalization[] localizations = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        localizations = SafeParcelReader.createTypedArray(parcel, header, PlaceLocalization.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                LocalizationResult result = new LocalizationResult();
                result.localizations = localizations;
                return result;
            }
            // IntStatus reads one int at id 1 and defaults to 0 when the id is absent.
            case 12: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int status = 0;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        status = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                IntStatus intStatus = new IntStatus();
                intStatus.status = status;
                return intStatus;
            }
            // Types 13 and 14 do no parsing here. The Parcel goes to the class's own constructor,
            // which must read exactly one object and leave the position after it.
            case 13:
                return new WalletSession(parcel);
            case 14:
                return new WalletToken(parcel);
            // Ids 1 and 2 are ints and id 3 is an Intent. They reach the IntentResult constructor
            // in the order first, second, intent, so the constructor's parameter order must match.
            case 15: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Intent intent = null;
                int first = 0;
                int second = 0;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 1) {
                        first = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        second = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new IntentResult(first, second, intent);
            }
            // Id 1 is a list of strings, read into an ArrayList, and id 2 is one string. Both are
            // passed to the constructor, and either may be null.
            case 16: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList<String> list = null;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 1) {
                        list = SafeParcelReader.createStringList(parcel, header);
                    } else if (fieldId != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        text = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new StringListResult(list, text);
            }
            // Id 1 holds the int status and id 2 a nested zat parsed by zat.CREATOR. The
            // constructor receives status first even though payload is declared first.
            case 17: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                zat payload = null;
                int status = 0;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 1) {
                        status = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        payload = SafeParcelReader.createParcelable(parcel, header, zat.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ConnectionStatus(status, payload);
            }
            // ResolutionResult takes an int (id 1), a ConnectionResult (id 2) and a nested zav (id
            // 3), in that constructor order.
            case 18: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ConnectionResult connectionResult = null;
                int status = 0;
                zav details = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 1) {
                        status = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        connectionResult = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    } else if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        details = SafeParcelReader.createParcelable(parcel, header, zav.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ResolutionResult(status, connectionResult, details);
            }
            case 19:
                return new NoteEntry(parcel);
            case 20:
                return new AuthToken(parcel);
            case 21:
                return new AuthChallenge(parcel);
            // ProfilePage holds strings, three nested parcelables and two Bundles (ids 6 and 8).
            // Each Bundle is read separately, so state and extras never share an instance.
            case 22: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String id = null;
                CardPreference cardPreference = null;
                UserAddress address = null;
                Price price = null;
                String detail = null;
                Bundle state = null;
                String json = null;
                Bundle extras = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            id = SafeParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            cardPreference = SafeParcelReader.createParcelable(parcel, header, CardPreference.CREATOR);
                            break;
                        case 3:
                            address = SafeParcelReader.createParcelable(parcel, header, UserAddress.CREATOR);
                            break;
                        case 4:
                            price = SafeParcelReader.createParcelable(parcel, header, Price.CREATOR);
                            break;
                        case 5:
                            detail = SafeParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            // A Bundle field is read whole within its declared size. An absent id
                            // 6 leaves state null.
                            state = SafeParcelReader.createBundle(parcel, header);
                            break;
                        case 7:
                            json = SafeParcelReader.createString(parcel, header);
                            break;
                        case 8:
                            extras = SafeParcelReader.createBundle(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                ProfilePage profilePage = new ProfilePage();
                profilePage.id = id;
                profilePage.cardPreference = cardPreference;
                profilePage.address = address;
                profilePage.price = price;
                profilePage.detail = detail;
                profilePage.state = state;
                profilePage.json = json;
                profilePage.extras = extras;
                return profilePage;
            }
            // PlaceDisplayPreference has twelve ids. Unlike every other branch, one boolean here
            // does not default to false.
            case 23: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ContactInfo contactInfo = null;
                PriceLevel priceLevel = null;
                LocalizationEntry localization = null;
                String json = null;
                byte[] data = null;
                Bundle state = null;
                // visible starts as true, so a parcel without id 9 yields visible == true. Only an
                // explicit id 9 written as false turns it off, while ids 1, 2 and 4 default to
                // false.
                boolean visible = true;
                boolean showPrimary = false;
                boolean showSecondary = false;
                boolean showContact = false;
                TagList tags = null;
                ArrayList<Integer> types = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            showPrimary = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 2:
                            showSecondary = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            contactInfo = SafeParcelReader.createParcelable(parcel, header, ContactInfo.CREATOR);
                            break;
                        case 4:
                            showContact = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            tags = SafeParcelReader.createParcelable(parcel, header, TagList.CREATOR);
                            break;
                        case 6:
                            // Reads a length-prefixed list of ints, boxed as Integer, into an
                            // ArrayList. Without id 6, types stays null.
                            types = SafeParcelReader.createIntegerList(parcel, header);
                            break;
                        case 7:
                            priceLevel = SafeParcelReader.createParcelable(parcel, header, PriceLevel.CREATOR);
                            break;
                        case 8:
                            localization = SafeParcelReader.createParcelable(parcel, header, LocalizationEntry.CREATOR);
                            break;
                        case 9:
                            visible = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 10:
                            json = SafeParcelReader.createString(parcel, header);
                            break;
                        case 11:
                            state = SafeParcelReader.createBundle(parcel, header);
                            break;
                        case 12:
                            data = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Fields are assigned after the end check, so every value here comes from a fully
                // validated payload.
                PlaceDisplayPreference preference = new PlaceDisplayPreference();
                preference.showPrimary = showPrimary;
                preference.showSecondary = showSecondary;
                preference.contactInfo = contactInfo;
                preference.showContact = showContact;
                preference.tags = tags;
                preference.types = types;
                preference.priceLevel = priceLevel;
                preference.localization = localization;
                preference.visible = visible;
                preference.json = json;
                preference.data = data;
                preference.state = state;
                return preference;
            }
            // Price starts at id 2, and id 1 is skipped like any unknown id. For example, a parcel
            // with id 1 = 5, id 2 = 300 and id 3 = "EUR" gives amount 300 and currency "EUR".
            case 24: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String currency = null;
                int amount = 0;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 2) {
                        amount = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        currency = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                Price price = new Price();
                price.amount = amount;
                price.currency = currency;
                return price;
            }
            // PriceLevel also skips id 1. Id 2 is an int level and id 3 a Bundle, passed to the
            // constructor as (level, bundle).
            case 25: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Bundle bundle = null;
                int level = 0;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 2) {
                        level = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        bundle = SafeParcelReader.createBundle(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new PriceLevel(level, bundle);
            }
            // Wire ids and constructor order differ. Id 4 becomes first, id 5 second, id 2
            // firstText and id 3 secondText. For example, ids 2 = "a", 3 = "b", 4 = 7 and 5 = 9
            // give TokenConfig(7, 9, "a", "b").
            case 26: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int first = 0;
                String firstText = null;
                String secondText = null;
                int second = 0;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 2) {
                        firstText = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 3) {
                        secondText = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 4) {
                        first = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId != 5) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        second = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new TokenConfig(first, second, firstText, secondText);
            }
            // TagList keeps the string list from id 1 as an ArrayList, or null when the id is
            // missing.
            case 27: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList<String> stringList = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        stringList = SafeParcelReader.createStringList(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                TagList tagList = new TagList();
                tagList.tags = stringList;
                return tagList;
            }
            // Id 1 is the int status, id 2 the language string and id 3 the text. Any other id is
            // skipped.
            case 28: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String language = null;
                int status = 0;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 1) {
                        status = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        language = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        text = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                LocalizationEntry entry = new LocalizationEntry();
                entry.status = status;
                entry.language = language;
                entry.text = text;
                return entry;
            }
            // Used for type 29 and every other value outside 0 to 28. ArtworkRef reads a string at
            // id 2 and a Bundle at id 3, and id 1 is skipped.
            default: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String url = null;
                Bundle extras = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 2) {
                        url = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        extras = SafeParcelReader.createBundle(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                ArtworkRef artworkRef = new ArtworkRef();
                artworkRef.url = url;
                artworkRef.extras = extras;
                return artworkRef;
            }
        }
    }

    /**
     * Allocates a new array of length i whose element type matches the class createFromParcel
     * builds for this type. The Parcel typed-array readers use it before filling the elements, and
     * all elements start null. A negative i throws NegativeArraySizeException. The cases must stay
     * in step with createFromParcel, or the array type would not match the objects stored into it.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new Setting[i];
            case 1:
                return new NfcPayloadContainer[i];
            case 2:
                return new NfcReaderMode[i];
            case 3:
                return new DrivingAnnotation[i];
            case 4:
                return new PaletteEntry[i];
            case 5:
                return new CredentialPickerConfig[i];
            case 6:
                return new IntConfig[i];
            case 7:
                return new IntResult[i];
            case 8:
                return new ByteBlob[i];
            case 9:
                return new ByteArrayResult[i];
            case 10:
                return new LongResult[i];
            case 11:
                return new LocalizationResult[i];
            case 12:
                return new IntStatus[i];
            case 13:
                return new WalletSession[i];
            case 14:
                return new WalletToken[i];
            case 15:
                return new IntentResult[i];
            case 16:
                return new StringListResult[i];
            case 17:
                return new ConnectionStatus[i];
            case 18:
                return new ResolutionResult[i];
            case 19:
                return new NoteEntry[i];
            case 20:
                return new AuthToken[i];
            case 21:
                return new AuthChallenge[i];
            case 22:
                return new ProfilePage[i];
            case 23:
                return new PlaceDisplayPreference[i];
            case 24:
                return new Price[i];
            case 25:
                return new PriceLevel[i];
            case 26:
                return new TokenConfig[i];
            case 27:
                return new TagList[i];
            case 28:
                return new LocalizationEntry[i];
            // Matches the default branch of createFromParcel, so an out-of-range type allocates
            // ArtworkRef arrays in the same way it parses ArtworkRef objects.
            default:
                return new ArtworkRef[i];
        }
    }
}
