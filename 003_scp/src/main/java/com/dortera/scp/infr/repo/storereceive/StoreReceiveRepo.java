package com.dortera.scp.infr.repo.storereceive;

import com.dortera.scp.domain.entity.storereceive.StoreReceiveDO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * S级门店 - 收货单 - 主Repo
 * </p>
 */
@Repository
public interface StoreReceiveRepo extends JpaRepository<StoreReceiveDO, Long>, QuerydslPredicateExecutor<StoreReceiveDO> {

    /**
     * <p> 查询 </p>
     */
    List<StoreReceiveDO> findAllByDocId(Long docId);

    /**
     * <p> 按单号和收/退类型查询 </p>
     */
    List<StoreReceiveDO> findAllByDocNoAndRtType(String docNo, String rtType);

    /**
     * <p> 查询 </p>
     */
    List<StoreReceiveDO> findAllByStoreIdIn(List<Long> storeId);

    /**
     * <p>删除</p>
     */
    void deleteAllById(Long docId);

}
