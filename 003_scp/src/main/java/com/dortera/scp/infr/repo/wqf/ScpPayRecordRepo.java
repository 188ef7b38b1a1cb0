package com.dortera.scp.infr.repo.wqf;

import com.dortera.scp.domain.entity.wqf.ScpPayRecordDO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;

/**
 * (ScpPayRecord)表数据库访问层
 * 
 */
public interface ScpPayRecordRepo extends JpaRepository<ScpPayRecordDO, Long>, QuerydslPredicateExecutor<ScpPayRecordDO> {
    /**
     * 根据单号查询支付记录
     * @param docNo 单号
     * @return 支付记录
     */
    List<ScpPayRecordDO> findByDocNo(String docNo);

}
