/*
 * Declares an empty event type with no fields or methods.
 */
package com.example.danger.xbx.event;

public class WXShareEvent {
}
