package com.selrovio.mobileapp.notification.notifyapi.model;

/**
 * A Twilio Notify binding: the identity of the user, the endpoint of the device, the push address
 * (the FCM registration token) and the binding type. Sent as JSON with Jackson, the public field
 * names being the JSON names that the register-binding function reads.
 */
public class Binding {
    public String identity;
    public String endpoint;
    public String Address;
    public String BindingType;

    public Binding(String identity, String endpoint, String address, String bindingType) {
        this.identity = identity;
        this.endpoint = endpoint;
        this.Address = address;
        this.BindingType = bindingType;
    }
}
