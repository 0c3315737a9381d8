/*
 * Builds, once when the class loads, a table that maps each PageType ordinal to a case number from
 * 1 to 6, so a switch over page types can branch on a plain int.
 */
package app.session;

import app.enums.PageType;

public abstract class PageTypeOrdinals {
    // Case labels for switches over page types; constants missing at runtime are skipped.
    public static final int[] $SwitchMap$enums$QuizPageType;

    static {
        // Sized to every PageType constant; any slot not assigned below stays 0, which matches
        // none of the case numbers.
        int[] is = new int[PageType.values().length];
        try {
            is[PageType.INTRO_PAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PageType.SELECTION_PAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[PageType.SELECTED_PAGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[PageType.MEDIA_PAGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[PageType.QUIZ_TYPING_PAGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[PageType.QUIZ_RESULTS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$enums$QuizPageType = is;
    }
}
