/*
 * Defines fifteen note prefills and eight fixed choice sets: replies and suggestions for
 * disagreement, exercise, growth and positive agreement. Each set splits all fifteen values
 * exactly once between a ranked list, in the order given, and an unranked list kept in declaration
 * order.
 */
package com.cyletix.lasting.data

enum class NotePreFill {
  ACTION, ANGRY, CRITICIZED, CURIOSITY, EXCITED,
  GENTLENESS, GRATITUDE, HAPPY, HOPE, LOVE,
  OVERWHELMED, RESPONSIBILITY, SAD_OR_HURT, SURPRISED, UNHEARD;
  /**
   * A new enum value must go into one list of each of the eight sets, or that set no longer covers
   * every value.
   */
  companion object {
    /**
     * Five ranked and ten unranked; growthReplies holds the same lists in the same order.
     */
    val disagreementReplies = NotePreFillChoices(
        ranked = arrayOf(
        GENTLENESS, ACTION, CURIOSITY, SAD_OR_HURT, ANGRY
    ).asList(), unranked = arrayOf(
        CRITICIZED,
        EXCITED, GRATITUDE, HAPPY, HOPE, LOVE, OVERWHELMED, RESPONSIBILITY, SURPRISED, UNHEARD
    ).asList())
    /**
     * Seven ranked and eight unranked, fifteen in all, as in every set.
     */
    val disagreementSuggestions = NotePreFillChoices(
        ranked = arrayOf(
        SURPRISED, SAD_OR_HURT, CURIOSITY, CRITICIZED, OVERWHELMED, RESPONSIBILITY, ANGRY
    ).asList(), unranked = arrayOf(
        ACTION, EXCITED, GENTLENESS, GRATITUDE, HAPPY, HOPE, LOVE, UNHEARD
    ).asList())
    /**
     * The longest ranked list: ten values, leaving five unranked.
     */
    val exerciseReplies = NotePreFillChoices(
        ranked = arrayOf(
        RESPONSIBILITY, HAPPY, SURPRISED, SAD_OR_HURT, ANGRY, CURIOSITY, CRITICIZED, UNHEARD, EXCITED, HOPE
    ).asList(), unranked = arrayOf(
        ACTION, GENTLENESS, GRATITUDE, LOVE, OVERWHELMED
    ).asList())
    val exerciseSuggestions = NotePreFillChoices(
        ranked = arrayOf(
        ACTION, HAPPY, SURPRISED, CRITICIZED, CURIOSITY, OVERWHELMED, SAD_OR_HURT, GRATITUDE, EXCITED
    ).asList(), unranked = arrayOf(
        ANGRY, GENTLENESS, HOPE, LOVE, RESPONSIBILITY, UNHEARD
    ).asList())
    val growthReplies = NotePreFillChoices(
        ranked = arrayOf(
        GENTLENESS, ACTION, CURIOSITY, SAD_OR_HURT, ANGRY
    ).asList(), unranked = arrayOf(
        CRITICIZED,
        EXCITED, GRATITUDE, HAPPY, HOPE, LOVE, OVERWHELMED, RESPONSIBILITY, SURPRISED, UNHEARD
    ).asList())
    /**
     * Six ranked and nine unranked; unlike growthReplies, it does not repeat the disagreement
     * choices.
     */
    val growthSuggestions = NotePreFillChoices(
        ranked = arrayOf(
        ACTION, SAD_OR_HURT, SURPRISED, ANGRY, CURIOSITY, RESPONSIBILITY
    ).asList(), unranked = arrayOf(
        CRITICIZED,
        EXCITED, GENTLENESS, GRATITUDE, HAPPY, HOPE, LOVE, OVERWHELMED, UNHEARD
    ).asList())
    val positiveAgreementReplies = NotePreFillChoices(
        ranked = arrayOf(
        LOVE, HAPPY, HOPE, SURPRISED, CURIOSITY
    ).asList(), unranked = arrayOf(
        ACTION,
        ANGRY, CRITICIZED, EXCITED, GENTLENESS, GRATITUDE, OVERWHELMED, RESPONSIBILITY, SAD_OR_HURT, UNHEARD
    ).asList())
    val positiveAgreementSuggestions = NotePreFillChoices(
        ranked = arrayOf(
        EXCITED, HOPE, HAPPY, GRATITUDE, SURPRISED
    ).asList(), unranked = arrayOf(
        ACTION,
        ANGRY, CRITICIZED, CURIOSITY, GENTLENESS, LOVE, OVERWHELMED, RESPONSIBILITY, SAD_OR_HURT, UNHEARD
    ).asList())
  }
}
