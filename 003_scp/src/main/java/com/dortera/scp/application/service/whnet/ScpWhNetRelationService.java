package com.dortera.scp.application.service.whnet;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.whnet.OuInfo;
import com.dortera.scp.application.facade.vo.whnet.OuInfoQueryParamVO;
import com.dortera.scp.application.facade.vo.whnet.ScpWhNetRelationBaseParamVO;
import com.dortera.scp.application.facade.vo.whnet.ScpWhNetRelationExportRespVO;
import com.dortera.scp.application.facade.vo.whnet.ScpWhNetRelationImportVO;
import com.dortera.scp.application.facade.vo.whnet.ScpWhNetRelationPageParamVO;
import com.dortera.scp.application.facade.vo.whnet.ScpWhNetRelationPageVO;
import com.dortera.scp.application.facade.vo.whnet.ScpWhNetRelationRespVO;
import com.dortera.scp.application.facade.vo.whnet.ScpWhNetRelationSaveVO;
import com.dortera.scp.domain.entity.cart.ScpStoreCartDO;
import com.dortera.scp.dto.whnet.ScpWhNetRelationRpcDTO;
import com.dortera.scp.param.ScpWhNetRelationRpcDtoParam;

import java.util.List;
import java.util.Map;

/**@description 虚拟网与虚拟仓关系
 *
 */
public interface ScpWhNetRelationService {
    /**
     * 分页
     *
     * @param paramVO 分页参数
     * @return 结果
     */
    PagingVO<ScpWhNetRelationPageVO> page(ScpWhNetRelationPageParamVO paramVO);

    /**
     * 公司结构查询
     *
     * @param param
     * @return 组织树形结构结果
     */
    OuInfo findOuInfo(OuInfoQueryParamVO param);

    /**
     * 保存虚拟网与虚拟仓关系
     *
     * @param whNetRelationSaveVO
     */
    ApiResult saveWhNetRelation(ScpWhNetRelationSaveVO whNetRelationSaveVO);

    /**
     * 虚拟网列表
     *
     * @param whNetRelationParamVO
     * @return
     */
    List<ScpWhNetRelationRespVO> findWhNetList(ScpWhNetRelationBaseParamVO whNetRelationParamVO);

    /**
     * 删除
     *
     * @param ids
     */
    void deleteWhNetRelation(List<Long> ids);


    /**
     * 根据参数获取有效的虚拟网列表
     *
     * @param param 查询参数
     * @return 虚拟网
     */
    List<ScpWhNetRelationRpcDTO> findWhNetRelationRpcDtoByParam(ScpWhNetRelationRpcDtoParam param);

    /**
     * 导出
     *
     * @param param
     * @return PagingVO<ScpWhNetRelationExportRespVO>
     */
    PagingVO<ScpWhNetRelationExportRespVO> exportSearch(ScpWhNetRelationPageParamVO param);

    /**
     * 导入
     *
     * @param dataList
     * @param headRow
     * @return
     */
    List<String> executeImport(List<ScpWhNetRelationImportVO> dataList, int headRow);

    /**
     * 分页
     *
     * @param paramVO 分页参数
     * @return 结果
     */
    PagingVO<ScpWhNetRelationPageVO> scpmanAuthorityPage(ScpWhNetRelationPageParamVO paramVO);

    /**
     * 查询
     *
     * @param itemCodes
     * @param customerCodes
     * @param list
     * @return Map<String, List<ScpWhNetRelationRpcDTO>>
     */
    Map<String, List<ScpWhNetRelationRpcDTO>> findWhNetByParam(String itemCodes, String customerCodes, List<ScpStoreCartDO> list);

    /**
     * Removes relations by id list. It takes the same input as deleteWhNetRelation, so callers
     * choose between the two by name only. How a null or empty list is handled is left to the
     * implementing class.
     */
    void batchDelete(List<Long> ids);
}
