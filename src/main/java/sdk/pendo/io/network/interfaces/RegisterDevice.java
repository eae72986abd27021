/*
 * Declares the device registration call: it takes a request body and is typed to yield
 * RegisterDeviceResponse, which holds only a numeric device id.
 */
package sdk.pendo.io.network.interfaces;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import sdk.pendo.io.s2.b0;
import sdk.pendo.io.w3.l;
import sdk.pendo.io.x4.r;
import sdk.pendo.io.y4.o;

public interface RegisterDevice {

    @SuppressFBWarnings(value = "UUF_UNUSED_PUBLIC_OR_PROTECTED_FIELD")
    class RegisterDeviceResponse {

        public int deviceId;
    }

    @o("v2/devices/register")
    l<r<RegisterDeviceResponse>> registerDevice(@sdk.pendo.io.y4.a b0 registerRequest );
}
