/*
 * Declares setup traffic: two calls send a body to the setup and debugData paths, and one reads
 * the setup path back, typed as a JsonObject.
 */
package sdk.pendo.io.network.interfaces;

import external.sdk.pendo.io.gson.JsonObject;

import sdk.pendo.io.s2.b0;
import sdk.pendo.io.s2.d0;
import sdk.pendo.io.w3.l;
import sdk.pendo.io.x4.r;
import sdk.pendo.io.y4.f;
import sdk.pendo.io.y4.o;

public interface SetupProcess {
    @o("v2/devices/setup")
    l<r<d0>> send(@sdk.pendo.io.y4.a b0 setupProcessBody);

    @o("v2/devices/debugData")
    l<r<d0>> sendDebugData(@sdk.pendo.io.y4.a b0 debugData);

    @f("v2/devices/setup")
    l<r<JsonObject>> getSetup();
}
