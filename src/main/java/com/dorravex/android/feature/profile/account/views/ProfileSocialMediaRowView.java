/*
 * Written from its one reader, app.profile.ui.SocialLinkClickListener (kind 0): the profile
 * screen's row of social-media buttons. It holds the config whose profileSocialMedia links the
 * buttons open (by position) and the linker that opens them; each button gets a
 * SocialLinkClickListener(index, 0, row). How the buttons look is not in the tree (plain row).
 */
package com.dorravex.android.feature.profile.account.views;

import android.content.Context;
import android.widget.LinearLayout;

import app.config.VennConfig;
import linking.ButtonLinker;

public class ProfileSocialMediaRowView extends LinearLayout {
    private final VennConfig vennConfig;
    private final ButtonLinker buttonLinker;

    public ProfileSocialMediaRowView(Context context, VennConfig vennConfig, ButtonLinker buttonLinker) {
        super(context);
        setOrientation(HORIZONTAL);
        this.vennConfig = vennConfig;
        this.buttonLinker = buttonLinker;
    }

    public VennConfig getVennConfig() {
        return vennConfig;
    }

    public ButtonLinker getButtonLinker() {
        return buttonLinker;
    }
}
