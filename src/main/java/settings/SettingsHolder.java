/*
 * Written from its one reader, app.profile.ui.SocialLinkClickListener (kinds other than 0): what a
 * settings choice dialog's rows share: the settings fragment showing the dialog, the items offered
 * (by position) and the position of the one currently selected.
 */
package settings;

public final class SettingsHolder {
    public final SettingsFragment fragment;
    public final Object[] items;
    public final int selectedIndex;

    public SettingsHolder(SettingsFragment fragment, Object[] items, int selectedIndex) {
        this.fragment = fragment;
        this.items = items;
        this.selectedIndex = selectedIndex;
    }
}
