/*
 * Entry visitor that sets the shared boolean flag to true when it meets the KnownKeys marker key;
 * it never visits arguments, so visit always returns null.
 */
package app.event

import data.KnownKeys
import keys.EntryKey
import origin.SourceOrigin
import visitor.ArgumentVisitor
import visitor.EntryVisitor
import kotlin.jvm.internal.Ref

class CitationFlagHandler(val flag: Ref.BooleanRef) : EntryVisitor {
    public override fun end() {
    }

    public override fun visit(key: EntryKey?, context: SourceOrigin): ArgumentVisitor? {
        if (key == KnownKeys.marker) {
            flag.element = true
        }
        return null
    }
}
