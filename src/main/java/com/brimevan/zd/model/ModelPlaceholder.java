/*
 * Empty final class with no members and no behaviour.
 */
package com.brimevan.zd.model;

public final class ModelPlaceholder {
}
