/*
 * Wraps a non-null list of cells; equals and hashCode go by the list alone, so two wrappers of
 * equal lists are equal.
 */
package app.cells;

import java.util.List;


import viewmodel.ActionViewModel;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class MyRemindersCell extends ActionViewModel {
    public final List cells;

    public MyRemindersCell(List cells) {
        Intrinsics.checkNotNullParameter(cells, "cells");
        this.cells = cells;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof MyRemindersCell) && Intrinsics.areEqual(this.cells, ((MyRemindersCell) obj).cells);
    }

    public final int hashCode() {
        return this.cells.hashCode();
    }

    public final String toString() {
        return new StringBuilder("MyRemindersCell(cells=").append(this.cells).append(")").toString();
    }

    /**
     * The no-argument form wraps an empty list, whose hash is 1 by the List contract.
     */
    public MyRemindersCell() {
        this(CollectionsKt.emptyList());
    }
}
