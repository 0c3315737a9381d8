package app.workshop3;

import serial.KSerializer;

public final class WorkshopIncludedCompanion {
    public final KSerializer serializer() {
        return WorkshopRelationshipItem.INSTANCE;
    }
}
