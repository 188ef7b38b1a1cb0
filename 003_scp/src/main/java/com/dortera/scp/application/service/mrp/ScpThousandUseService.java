/*
 * Declares the service contract for thousand-use records, with paged and dynamic queries, lookup
 * by key, save returning a Long, updates, soft delete, count and checkData. The import component
 * calls save once per store-and-date group, each call inside its own REQUIRES_NEW transaction, and
 * reports any exception it throws on that group's rows.
 */
package com.dortera.scp.application.service.mrp;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.mrp.ScpThousandUseParam;
import com.dortera.scp.application.facade.vo.resp.mrp.ScpThousandUseVO;

import java.util.List;

/**
 * (ScpThousandUse)表服务接口
 *
 */
public interface ScpThousandUseService {

    PagingVO<ScpThousandUseVO> queryPaging(ScpThousandUseParam param);

    List<ScpThousandUseVO> queryListDynamic(ScpThousandUseParam param);

    ScpThousandUseVO queryByKey(Long id);

    Long save(ScpThousandUseParam param);

    /**
     * 修改数据
     *
     * @param param 实例对象
     * @return 实例对象
     */
    ScpThousandUseVO update(ScpThousandUseParam param);

    /**
     * 修改数据
     *
     * @param param 实例对象
     * @return 影响行数
     */
    long updateByKeyDynamic(ScpThousandUseParam param);

    /**
     * 通过主键删除数据
     *
     * @param ids 主键
     */
    void deleteSoft(List<Long> ids);

    void count();

    void checkData(ScpThousandUseParam param);
}
