/*
 * Bridge (androidx.core, not a stand-in): the R8 field names of ShortcutInfoCompat and Person that
 * DelegatingAdapter's ShortcutInfo constructor sets, mapped to their package-private fields by
 * reflection (the same fields ShortcutInfoCompat.Builder(context, shortcutInfo) fills).
 */
package app.delegate

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.PersistableBundle
import androidx.core.app.Person
import androidx.core.content.LocusIdCompat
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.graphics.drawable.IconCompat

private fun shortcutField(name: String) =
    ShortcutInfoCompat::class.java.getDeclaredField(name).apply { isAccessible = true }

private fun personField(name: String) =
    Person::class.java.getDeclaredField(name).apply { isAccessible = true }

internal var ShortcutInfoCompat.a: Context?
    get() = shortcutField("mContext").get(this) as Context?
    set(value) = shortcutField("mContext").set(this, value)

internal var ShortcutInfoCompat.b: String?
    get() = shortcutField("mId").get(this) as String?
    set(value) = shortcutField("mId").set(this, value)

internal var ShortcutInfoCompat.c: Array<Intent>?
    @Suppress("UNCHECKED_CAST")
    get() = shortcutField("mIntents").get(this) as Array<Intent>?
    set(value) = shortcutField("mIntents").set(this, value)

internal var ShortcutInfoCompat.d: ComponentName?
    get() = shortcutField("mActivity").get(this) as ComponentName?
    set(value) = shortcutField("mActivity").set(this, value)

internal var ShortcutInfoCompat.e: CharSequence?
    get() = shortcutField("mLabel").get(this) as CharSequence?
    set(value) = shortcutField("mLabel").set(this, value)

internal var ShortcutInfoCompat.f: CharSequence?
    get() = shortcutField("mLongLabel").get(this) as CharSequence?
    set(value) = shortcutField("mLongLabel").set(this, value)

internal var ShortcutInfoCompat.g: CharSequence?
    get() = shortcutField("mDisabledMessage").get(this) as CharSequence?
    set(value) = shortcutField("mDisabledMessage").set(this, value)

internal var ShortcutInfoCompat.i: Array<Person?>?
    @Suppress("UNCHECKED_CAST")
    get() = shortcutField("mPersons").get(this) as Array<Person?>?
    set(value) = shortcutField("mPersons").set(this, value?.let { java.util.Arrays.copyOf(it, it.size, Array<Person>::class.java) })

internal var ShortcutInfoCompat.j: Set<String>?
    @Suppress("UNCHECKED_CAST")
    get() = shortcutField("mCategories").get(this) as Set<String>?
    set(value) = shortcutField("mCategories").set(this, value)

internal var ShortcutInfoCompat.k: LocusIdCompat?
    get() = shortcutField("mLocusId").get(this) as LocusIdCompat?
    set(value) = shortcutField("mLocusId").set(this, value)

internal var ShortcutInfoCompat.m: Int
    get() = shortcutField("mRank").getInt(this)
    set(value) = shortcutField("mRank").setInt(this, value)

internal var ShortcutInfoCompat.n: PersistableBundle?
    get() = shortcutField("mExtras").get(this) as PersistableBundle?
    set(value) = shortcutField("mExtras").set(this, value)

internal var Person.a: CharSequence?
    get() = personField("mName").get(this) as CharSequence?
    set(value) = personField("mName").set(this, value)

internal var Person.b: IconCompat?
    get() = personField("mIcon").get(this) as IconCompat?
    set(value) = personField("mIcon").set(this, value)

internal var Person.c: String?
    get() = personField("mUri").get(this) as String?
    set(value) = personField("mUri").set(this, value)

internal var Person.d: String?
    get() = personField("mKey").get(this) as String?
    set(value) = personField("mKey").set(this, value)

internal var Person.e: Boolean
    get() = personField("mIsBot").getBoolean(this)
    set(value) = personField("mIsBot").setBoolean(this, value)

internal var Person.f: Boolean
    get() = personField("mIsImportant").getBoolean(this)
    set(value) = personField("mIsImportant").setBoolean(this, value)
