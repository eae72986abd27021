/*
 * Declares an analytics send call that takes its target URL per invocation, together with a
 * request body.
 */
package sdk.pendo.io.network.interfaces;

import sdk.pendo.io.s2.b0;
import sdk.pendo.io.s2.d0;
import sdk.pendo.io.w3.l;
import sdk.pendo.io.x4.r;
import sdk.pendo.io.y4.o;
import sdk.pendo.io.y4.y;

public interface AnalyticsData {
    @o
    l<r<d0>> send(@y String analyticsUrl, @sdk.pendo.io.y4.a b0 analyticsRequest);
}
