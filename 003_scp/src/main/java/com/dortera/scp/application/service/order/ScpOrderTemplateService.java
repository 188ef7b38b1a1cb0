/*
 * Declares order template operations: saving or updating templates in a list, deleting and reading
 * one by id, paging, and importing rows.
 */
package com.dortera.scp.application.service.order;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.order.ScpOrderTemplatePageParamVO;
import com.dortera.scp.application.facade.vo.resp.order.ScpOrderTemplatePageRespVO;
import com.dortera.scp.application.facade.vo.resp.order.ScpOrderTemplateRespVO;
import com.dortera.scp.application.facade.vo.save.order.ScpOrderTemplateImportVO;
import com.dortera.scp.application.facade.vo.save.order.ScpOrderTemplateSaveVO;

import java.util.List;

public interface ScpOrderTemplateService {


    /**
     * 新增或修改
     */
    List<Long> addOrUpdate(List<ScpOrderTemplateSaveVO> saveVOs);

    /**
     * 根据id删除
     */
    void delete(Long id);

    /**
     * 根据id查询
     */
    ScpOrderTemplateRespVO query(Long id);

    /**
     * 分页查询
     */
    PagingVO<ScpOrderTemplatePageRespVO> page(ScpOrderTemplatePageParamVO paramVO);

    /**
     * 批量新增或更新
     * @param importVOs
     * @param type
     * @return
     */
    List<String>  executeImport(List<ScpOrderTemplateImportVO> importVOs, int type);
}
