package com.dortera.scp.application.service.cart;

import org.springframework.stereotype.Service;

/**
 * 门店采购车 Service 实现
 */
@Service
public class ScpStoreCartServiceImpl implements ScpStoreCartService {
}
