package com.garvovel.core.domain.model.base

/**
 * Base class for entities that require an ID.
 *
 */
abstract class BaseModel {
    /**
     * Subclasses supply the ID; this class stores no value itself.
     */
    abstract val id: Long
}
