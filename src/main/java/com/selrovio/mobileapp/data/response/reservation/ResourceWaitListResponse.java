package com.selrovio.mobileapp.data.response.reservation;

import com.selrovio.mobileapp.data.response.BaseResponse;

/**
 * The answer to joining the waitlist of a resource (court, room...): whether the member was added.
 */
public class ResourceWaitListResponse extends BaseResponse {
}
