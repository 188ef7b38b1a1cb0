/*
 * Implements the empty mapper interface, so it holds no mapping logic.
 */
package com.dortera.scp.domain.convert.mrp;

public class ScpMrpConvertImpl implements ScpMrpConvert {
}
