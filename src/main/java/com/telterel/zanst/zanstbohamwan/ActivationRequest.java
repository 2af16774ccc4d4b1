/*
 * Volley string request that posts a username, an activation code and a phone number as form
 * fields and passes the server's reply text to the given listener.
 */
package com.telterel.zanst.zanstbohamwan;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

 public class ActivationRequest extends StringRequest {

    private Map<String, String> params;

    public ActivationRequest(String username, String code, String phone_number, Response.Listener<String> listener) {
        super(1, "http://appserver.example/activbun.php", listener, null);
        params = new HashMap<>();
        params.put("username", username);
        // The activation code is sent under the password key.
        params.put("password", code);
        params.put("phone_number", phone_number);
    }

    @Override
    public Map<String, String> getParams() {
        return params;
    }

}
