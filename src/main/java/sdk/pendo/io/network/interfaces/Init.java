/*
 * Declares the call on the device init path, typed to yield an InitModel.
 */
package sdk.pendo.io.network.interfaces;

import sdk.pendo.io.models.InitModel;
import sdk.pendo.io.w3.l;
import sdk.pendo.io.x4.r;
import sdk.pendo.io.y4.f;

public interface Init {
    @f("v2/devices/init")
    l<r<InitModel>> initSdk();
}
