/*
 * Declares the signed access-token call on the devices path, typed to yield a GetAuthTokenResponse
 * that carries only the accessToken string.
 */
package sdk.pendo.io.network.interfaces;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import sdk.pendo.io.w3.l;
import sdk.pendo.io.x4.r;
import sdk.pendo.io.y4.f;

public interface GetAuthToken {

    @SuppressFBWarnings(value = "UWF_UNWRITTEN_PUBLIC_OR_PROTECTED_FIELD")
    class GetAuthTokenResponse {

        public String accessToken;

    }

    @f("v2/devices/getAccessTokenSigned")
    l<r<GetAuthTokenResponse>> getAccessTokenSigned();

}
