/*
 * Enum with two message channel constants, WEB and APPLET.
 */
package com.dortera.scp.common;

public enum ScpMessageChannel {
    WEB, APPLET
}
