package com.selrovio.mobileapp.notification.notifyapi.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Answer of the register-binding function, read with Jackson: the endpoint that the binding was
 * registered for.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CreateBindingResponse {
    public String endpoint;
}
