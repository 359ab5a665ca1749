/*
 * Serializable holder pairing a name with a count string, both public and constructor-set.
 */
package com.brimevan.zd.model;

import java.io.Serializable;

public class FloatBall implements Serializable {
    public String count;
    public String name;

    public FloatBall(String count, String name) {
        this.count = count;
        this.name = name;
    }
}
