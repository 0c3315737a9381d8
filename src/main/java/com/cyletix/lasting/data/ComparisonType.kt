/*
 * Four comparison kinds; an exhaustive when over them must cover each.
 */
package com.cyletix.lasting.data

enum class ComparisonType { AGREEMENT, DISAGREEMENT, EXERCISE, GROWTH_ITEMS }
