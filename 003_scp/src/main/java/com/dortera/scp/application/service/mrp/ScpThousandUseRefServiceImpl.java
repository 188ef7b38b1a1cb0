/*
 * Create, read, update and soft-delete service for thousand-use item relations. Paging, dynamic
 * list queries, dynamic updates and soft delete go to the custom repo procedures. Lookup by key,
 * insert and full update go through the Spring Data repository and the converter.
 */
package com.dortera.scp.application.service.mrp;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.mrp.ScpThousandUseRefParam;
import com.dortera.scp.application.facade.vo.resp.mrp.ScpThousandUseRefVO;
import com.dortera.scp.domain.convert.mrp.ScpThousandUseRefConvert;
import com.dortera.scp.domain.entity.mrp.ScpThousandUseRefDO;
import com.dortera.scp.infr.repo.mrp.ScpThousandUseRefRepo;
import com.dortera.scp.infr.repo.mrp.ScpThousandUseRefRepoProc;

import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * 千元用量商品关联 ServiceImpl
 */
@Service
@RequiredArgsConstructor
@Slf4j
public class ScpThousandUseRefServiceImpl implements ScpThousandUseRefService {

    private final ScpThousandUseRefRepo scpThousandUseRefRepo;

    private final ScpThousandUseRefRepoProc scpThousandUseRefRepoProc;

    @Override
    public PagingVO<ScpThousandUseRefVO> queryPaging(ScpThousandUseRefParam param) {
        return scpThousandUseRefRepoProc.queryPaging(param);
    }

    @Override
    public List<ScpThousandUseRefVO> queryListDynamic(ScpThousandUseRefParam param) {
        return scpThousandUseRefRepoProc.queryListDynamic(param);
    }

    @Override
    public ScpThousandUseRefVO queryByKey(Long key) {
        // A missing row becomes an empty entity whose id is null, so Assert.notNull throws
        // IllegalArgumentException with 不存在 instead of returning null.
        ScpThousandUseRefDO entity = scpThousandUseRefRepo.findById(key).orElseGet(ScpThousandUseRefDO::new);
        Assert.notNull(entity.getId(), "不存在");
        return ScpThousandUseRefConvert.INSTANCE.toVo(entity);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ScpThousandUseRefVO insert(ScpThousandUseRefParam param) {
        ScpThousandUseRefDO entityDo = ScpThousandUseRefConvert.INSTANCE.toDo(param);
        // 新增时主键由框架生成
        entityDo.setId(null);
        // Returns the saved entity converted back, so the caller receives the generated id.
        return ScpThousandUseRefConvert.INSTANCE.toVo(scpThousandUseRefRepo.save(entityDo));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ScpThousandUseRefVO update(ScpThousandUseRefParam param) {
        // Same existence check as in queryByKey; an unknown id fails before anything is written.
        ScpThousandUseRefDO entity = scpThousandUseRefRepo.findById(param.getId()).orElseGet(ScpThousandUseRefDO::new);
        Assert.notNull(entity.getId(), "不存在");
        // 只覆盖入参中不为空的字段
        entity.copy(ScpThousandUseRefConvert.INSTANCE.toDo(param));
        return ScpThousandUseRefConvert.INSTANCE.toVo(scpThousandUseRefRepo.save(entity));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public long updateByKeyDynamic(ScpThousandUseRefParam param) {
        // The entity is loaded only to check that it exists; the repo procedure performs the
        // update, and its return value is passed back.
        ScpThousandUseRefDO entity = scpThousandUseRefRepo.findById(param.getId()).orElseGet(ScpThousandUseRefDO::new);
        Assert.notNull(entity.getId(), "不存在");
        return scpThousandUseRefRepoProc.updateByKeyDynamic(param);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteSoft(List<Long> keys) {
        // 空集合不做处理
        if (!keys.isEmpty()) {
            // keys itself must not be null, because isEmpty is called on it first.
            scpThousandUseRefRepoProc.deleteSoft(keys);
        }
    }
}
