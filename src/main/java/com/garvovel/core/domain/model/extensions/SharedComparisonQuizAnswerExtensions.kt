/*
 * Sorts user-versus-partner tag comparisons into three groups by the STRENGTH and WEAKNESS tags on
 * each side. An entry needs tags on both sides, and it can land in several groups when one side
 * holds both tags.
 */
package com.garvovel.core.domain.model.extensions

import app.enums.TagType
import com.garvovel.core.domain.model.SharedComparisonQuizAnswer

/**
 * Mismatch: one side has STRENGTH while the other has WEAKNESS, in either direction.
 */
fun List<SharedComparisonQuizAnswer>.findDiscussionItems(): List<SharedComparisonQuizAnswer> {
    return this.filter { comparison ->
        comparison.userTags.isNotEmpty() && comparison.partnerTags.isNotEmpty() &&
                (comparison.userTags.contains(TagType.STRENGTH) && comparison.partnerTags.contains(TagType.WEAKNESS) ||
                        comparison.userTags.contains(TagType.WEAKNESS) && comparison.partnerTags.contains(TagType.STRENGTH))
    }
}

/**
 * Both sides tagged WEAKNESS.
 */
fun List<SharedComparisonQuizAnswer>.findGrowthItems(): List<SharedComparisonQuizAnswer> {
    return this.filter { comparison ->
        comparison.userTags.isNotEmpty() && comparison.partnerTags.isNotEmpty() &&
               comparison.userTags.contains(TagType.WEAKNESS) && comparison.partnerTags.contains(TagType.WEAKNESS)
    }
}

/**
 * Both sides tagged STRENGTH.
 */
fun List<SharedComparisonQuizAnswer>.findPositiveAgreement(): List<SharedComparisonQuizAnswer> {
    return this.filter { comparison ->
        comparison.userTags.isNotEmpty() && comparison.partnerTags.isNotEmpty() &&
               comparison.userTags.contains(TagType.STRENGTH) && comparison.partnerTags.contains(TagType.STRENGTH)
    }
}
