/*
 * Volley string request that posts a name, an email and a phone number as form fields and passes
 * the server's reply text to the given listener.
 */
package com.telterel.zanst.zanstbohamwan;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class RegistrationRequest extends StringRequest {

    private Map<String, String> params;

    public RegistrationRequest(String name, String email, String phone_number, Response.Listener<String> listener ) {
        // Method 1 is Volley's POST, so getParams supplies the request body.
        super(1, "http://appserver.example/tomarbun.php", listener, null);
        params = new HashMap<>();
        params.put("name", name);
        params.put("username", email);
        params.put("phone_number", phone_number + "");
    }

    @Override
    public Map<String, String> getParams() {
        return params;
    }
}
