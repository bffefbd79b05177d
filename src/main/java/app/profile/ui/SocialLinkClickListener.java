/*
 * Serves as the click listener for two screens. Kind 0 opens the profile social-media link at
 * index for a profile row view, and any other kind selects the settings item at index and closes
 * the settings dialog. target must hold the row view or the settings holder to match kind.
 */
package app.profile.ui;

import android.view.View;

import app.config.InfoConfigProvider;

import com.dorravex.android.feature.profile.account.views.ProfileSocialMediaRowView;
import com.dorravex.model.theme.base.LinkConfig;
import com.dorravex.model.theme.profile.ProfileSocialMediaConfig;

import java.util.List;

import app.support3.stdlib.CollectionsKt;

import linking.ButtonLinker;

import settings.SettingsFragment;

import settings.SettingsHolder;

public final class SocialLinkClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int index;

    public SocialLinkClickListener(int index, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0: {
                int index = this.index;
                ProfileSocialMediaRowView rowView = (ProfileSocialMediaRowView)this.target;
                ProfileSocialMediaConfig socialMediaConfig = ((InfoConfigProvider)rowView.getVennConfig()).getInfoConfig().getProfileSocialMedia();
                List<LinkConfig> links;
                // A null config or a null link list short-circuits to null. Otherwise the entry
                // comes from CollectionsKt.U with index, and a null result means nothing is
                // opened.
                LinkConfig linkConfig = socialMediaConfig == null || (links = socialMediaConfig.getLinks()) == null ? null : ((LinkConfig)CollectionsKt.U(index, links));
                if(linkConfig != null) {
                    ButtonLinker.open(rowView.getButtonLinker(), linkConfig);
                }
                break;
            }
            default: {
                int index = this.index;
                SettingsHolder holder = (SettingsHolder)this.target;
                SettingsFragment fragment = holder.fragment;
                // Choosing the item that is already selected skips selectItem (index 2 with
                // selectedIndex 2, for example), but the dialog is dismissed in either case.
                if(index != holder.selectedIndex) {
                    SettingsFragment.selectItem(fragment, holder.items[index]);
                }
                fragment.dialog.dismiss();
            }
        }
    }
}
