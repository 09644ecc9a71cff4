// Stand-in for an analytics SDK's event.
package com.a.a.a;

public class s {

    private String text;

    public s(String name) {
        text = name;
    }

    public s a(String key, String value) {
        text += " " + key + "=" + value;
        return this;
    }

    @Override
    public String toString() {
        return text;
    }
}
