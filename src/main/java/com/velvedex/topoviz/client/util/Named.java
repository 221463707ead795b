/*
 * Declares one accessor returning an object's name as a String.
 */
package com.velvedex.topoviz.client.util;

public interface Named {
    public String getName();
}
