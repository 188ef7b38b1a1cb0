package com.dortera.scp.lakalapay.service;

/**
 * The interface Sign manager.
 */
public interface ISignManager {

}
