package com.dortera.scp.application.service.presale;

import org.springframework.stereotype.Service;

/**
 * @description 预售活动物料导入
 */
@Service
public class PresaleActivityItemImportService {
}
