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
import privateaccess.PrivateField

private fun <V> shortcutField(name: String, toField: (V) -> Any? = { it }) =
    PrivateField<ShortcutInfoCompat, V>(ShortcutInfoCompat::class.java, name, toField)

private fun <V> personField(name: String) = PrivateField<Person, V>(Person::class.java, name)

internal var ShortcutInfoCompat.a: Context? by shortcutField("mContext")
internal var ShortcutInfoCompat.b: String? by shortcutField("mId")
internal var ShortcutInfoCompat.c: Array<Intent>? by shortcutField("mIntents")
internal var ShortcutInfoCompat.d: ComponentName? by shortcutField("mActivity")
internal var ShortcutInfoCompat.e: CharSequence? by shortcutField("mLabel")
internal var ShortcutInfoCompat.f: CharSequence? by shortcutField("mLongLabel")
internal var ShortcutInfoCompat.g: CharSequence? by shortcutField("mDisabledMessage")
/**
 * The conversion given for mPersons builds a new Person array of the same length with
 * Arrays.copyOf, whereas ShortcutInfoCompat.Builder.setPersons stores the caller's array itself.
 */
internal var ShortcutInfoCompat.i: Array<Person?>? by shortcutField("mPersons", { value: Array<Person?>? -> value?.let { java.util.Arrays.copyOf(it, it.size, Array<Person>::class.java) } })
internal var ShortcutInfoCompat.j: Set<String>? by shortcutField("mCategories")
internal var ShortcutInfoCompat.k: LocusIdCompat? by shortcutField("mLocusId")
internal var ShortcutInfoCompat.m: Int by shortcutField("mRank")
internal var ShortcutInfoCompat.n: PersistableBundle? by shortcutField("mExtras")
internal var Person.a: CharSequence? by personField("mName")
internal var Person.b: IconCompat? by personField("mIcon")
internal var Person.c: String? by personField("mUri")
internal var Person.d: String? by personField("mKey")
internal var Person.e: Boolean by personField("mIsBot")
internal var Person.f: Boolean by personField("mIsImportant")
