package com.dortera.scp.application.service.cart;

/**
 * 门店采购车 Service
 */
public interface ScpStoreCartService {
}
