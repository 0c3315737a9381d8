/*
 * Gives static access to the single shared WorkshopHostsData2 serializer.
 */
package app.workshop3;

import kotlinx.serialization.KSerializer;

public final class WorkshopHostsDataCompanion2 {
    public final KSerializer serializer() {
        return WorkshopHostsDataSerializer2.INSTANCE;
    }
}
