package app.cells;

import viewmodel.ActionViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Banner model; title, description, link and button must be non-null, while subtitle may be null.
 */
public final class BannerCell extends ActionViewModel {
    public final String buttonText;
    public final String description;
    public final boolean dismissible;
    public final boolean enabled;
    public final String link;
    public final String subtitle;
    public final String title;

    /** The card's colour (a colour string such as "#FFE6D5", from the remote config's referral card); null for the default. */
    public String backgroundColor;

    /** Whether the card shows (the referral card binding reads it as isReady). */
    public final boolean isReady;

    public BannerCell(String title, String description, String link, String button, boolean dismissible, String subtitle) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(button, "button");
        this.title = title;
        this.description = description;
        this.link = link;
        this.buttonText = button;
        this.dismissible = dismissible;
        this.subtitle = subtitle;
        // Every banner starts enabled; no constructor argument changes it.
        this.enabled = true;
        this.isReady = this.enabled;
    }
}
