package com.telterel.zanst.zanstbohamwan;

import com.a.a.o;

import java.util.HashMap;
import java.util.Map;

 public class ActivationRequest extends com.a.a.a.i {

    private Map<String, String> params;

    public ActivationRequest(String username, String code, String phone_number, o.b<String> listener) {
        super(1, "http://appserver.example/activbun.php", listener, null);
        params = new HashMap<>();
        params.put("username", username);
        params.put("password", code);
        params.put("phone_number", phone_number);
    }

    @Override
    public Map<String, String> m() {
        return params;
    }

}
