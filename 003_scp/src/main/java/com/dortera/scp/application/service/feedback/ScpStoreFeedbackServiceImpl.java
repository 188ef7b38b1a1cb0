/*
 * Serves store feedback records: list, detail and zip-export requests go to
 * ScpStoreFeedbackDomainService, with the PC list and export first forcing the filtered status to
 * the draft code. Batch saves run in their own inner transaction, where existing records are
 * checked and deleted and every entry is then inserted again. Batch approval moves each record
 * through a workflow status change. Result and score updates write straight through
 * ScpStoreFeedbackRepoProc. The private submit method starts a workflow process and saves the
 * record with the process details.
 */
package com.dortera.scp.application.service.feedback;

import cn.hutool.core.lang.Assert;

import com.alibaba.fastjson.JSONObject;
import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.annotation.SysCodeProc;
import com.elitescloud.cloudt.common.base.ApiCode;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.feedback.FeedbackResultParam;
import com.dortera.scp.application.facade.vo.feedback.ScpStoreFeedbackApproveVO;
import com.dortera.scp.application.facade.vo.feedback.ScpStoreFeedbackQueryParamVO;
import com.dortera.scp.application.facade.vo.feedback.ScpStoreFeedbackRespVO;
import com.dortera.scp.application.facade.vo.feedback.ScpStoreFeedbackSaveVO;
import com.dortera.scp.domain.service.feedback.ScpStoreFeedbackDomainService;
import com.dortera.scp.enums.ProcDefKey;
import com.dortera.scp.enums.ScpUdcEnum;
import com.dortera.scp.infr.repo.feedback.ScpStoreFeedbackRepoProc;
import com.dortera.scp.rmi.RmiSysUserRpcService;
import com.dortera.scp.utils.WorkFlowUtil;
import com.dortera.workflow.WorkflowService;
import com.dortera.workflow.enums.ProcInstStatus;
import com.dortera.workflow.payload.StartProcessPayload;
import com.github.houbb.sensitive.word.bs.SensitiveWordBs;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 门店/店长 反馈商品接口
 *
 */
@Slf4j
@Service("scpStoreFeedbackService")
@RequiredArgsConstructor
public class ScpStoreFeedbackServiceImpl implements ScpStoreFeedbackService {

    /**
     * Handles reads, inserts, deletes and approval status changes; the repo proc below is only
     * used for the direct result and score column updates.
     */
    private final ScpStoreFeedbackDomainService scpStoreFeedbackDomainService;
    private final ScpStoreFeedbackRepoProc scpStoreFeedbackRepoProc;

    private final WorkflowService workflowService;

    private final WorkFlowUtil workFlowUtil;

    /**
     * Supplies the transaction manager and base settings that createOrUpdateBatch copies into its
     * requires-new template.
     */
    private final TransactionTemplate transactionTemplate;


    private final SensitiveWordBs sensitiveWordBs;

    /**
     * Generates document numbers from the "MDFK" number rule for entries saved without one.
     */
    private final RmiSysUserRpcService rmiSysUserRpcService;

    /**
     * 反馈商品查询接口
     *
     * @param param 查询参数
     * @return 反馈商品列表
     */
    @Override
    @SysCodeProc
    public PagingVO<ScpStoreFeedbackRespVO> search(ScpStoreFeedbackQueryParamVO param) {
        return scpStoreFeedbackDomainService.search(param);
    }

    /**
     * 获取门店反馈列表信息
     * @param param ScpStoreFeedbackQueryParamVO
     * @return PagingVO ScpStoreFeedbackRespVO
     */
    @Override
    @SysCodeProc
    public PagingVO<ScpStoreFeedbackRespVO> searchByPc(ScpStoreFeedbackQueryParamVO param) {
       // Unlike search, this overwrites any filtered status the caller sent with the draft code
       // before running the same domain query.
       param.setFilteredFeedbackStatus(ScpUdcEnum.FEEDBACK_STATUS_DRAFT.getValueCode());
        return scpStoreFeedbackDomainService.search(param);
    }




    @Override
    public void exportZip(ScpStoreFeedbackQueryParamVO param, HttpServletRequest request, HttpServletResponse response) {
        // Applies the same forced draft filter as searchByPc, so the export matches the PC list;
        // the domain service writes the zip to the response.
        param.setFilteredFeedbackStatus(ScpUdcEnum.FEEDBACK_STATUS_DRAFT.getValueCode());
        scpStoreFeedbackDomainService.exportZip(param,request,response);


    }

    /**
     * 反馈商品详情接口
     *
     * @param id 主键
     * @return 反馈商品明细
     */
    @Override
    @SysCodeProc
    public Optional<ScpStoreFeedbackRespVO>  findIdOne(Long id) {
        Optional<ScpStoreFeedbackRespVO> idOne = scpStoreFeedbackDomainService.findIdOne(id);
        // fileUrl holds the attachments as a JSON array string; it is parsed into fileUrlList
        // here, and a null fileUrl leaves the list unset.
        idOne.ifPresent((ScpStoreFeedbackRespVO item)->{
            if(item.getFileUrl()!=null){
                item.setFileUrlList(JSONObject.parseArray(item.getFileUrl(), ScpStoreFeedbackRespVO.FileObject.class));
            }
        });
        return idOne;
    }




    /**
     * 反馈商品创建更新接口
     *
     * @param param 修改参数
     * @return 主键
     */
    @Override
    @Transactional
    public Long createOrUpdate(ScpStoreFeedbackSaveVO param) {

        // Passes the whole save to createOne, inside this method's transaction, and returns the
        // key it yields.
        return scpStoreFeedbackDomainService.createOne(param);
    }


    /**
     * Returns without changes on an empty id list. If any loaded record is already approved, it
     * throws naming that item before any status changes, so no record in the batch moves.
     * Otherwise each record becomes APPROVED or REJECTED with an empty comment.
     */
    @Transactional
    @Override
    public void approveBatch(ScpStoreFeedbackApproveVO params) {
        //查询所有
      if(CollectionUtils.isEmpty(params.getIds())){
            return;
        }else{
            List<ScpStoreFeedbackRespVO> datas  =     scpStoreFeedbackDomainService.findIdBatch(params.getIds());
          if(!CollectionUtils.isEmpty(datas)){
              datas.stream().filter((ScpStoreFeedbackRespVO vo) ->ScpUdcEnum.FEEDBACK_APPROVAL_STATUS_VALID.getValueCode().equals(vo.getApprovalStatus())).findAny().ifPresent((ScpStoreFeedbackRespVO vo)->{
                  throw new BusinessException("反馈商品已审批通过，不能重复审批: "+vo.getItemName());
              });
              datas.forEach((ScpStoreFeedbackRespVO vo)->{
                  if(params.getIsApprove()) {
                      scpStoreFeedbackDomainService.statusChangeByProcess(vo.getId(), ProcInstStatus.APPROVED,"");
                  }else{
                      scpStoreFeedbackDomainService.statusChangeByProcess(vo.getId(), ProcInstStatus.REJECTED,"");
                  }
              });

          }

        }

    }





    /**
     * Saves by replacement: existing records must all still be drafts and are deleted, and then
     * every entry, old or new, is inserted again through createOne.
     */
    @Transactional
    @Override
    public List<Long> createOrUpdateBatch(List<ScpStoreFeedbackSaveVO> params) {
        //开启新事务
        TransactionTemplate requiresNewTemplate = new TransactionTemplate(transactionTemplate.getTransactionManager(), transactionTemplate);
        // REQUIRES_NEW suspends the caller's transaction, so the deletes and inserts commit or
        // roll back on their own, separate from the outer @Transactional.
        requiresNewTemplate.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
    requiresNewTemplate.execute(transactionStatus -> {
       try{
           //查询出所有的id ,删除
           var ids = params.stream().map(ScpStoreFeedbackSaveVO::getId).filter(Objects::nonNull).collect(Collectors.toList());
           // Entries without an id are new, so they are left out here; if no entry has an id,
           // nothing is deleted.
           if(!CollectionUtils.isEmpty(ids)){
               var datas = scpStoreFeedbackDomainService.findIdBatch(ids);
               if(!CollectionUtils.isEmpty(datas)){
                   //如果存在的状态 不为草稿 不能修改
                   datas.forEach((ScpStoreFeedbackRespVO vo) ->{
                       // A single non-draft record aborts the whole batch before the delete; the
                       // catch below turns this into a BusinessException.
                       if(!ScpUdcEnum.FEEDBACK_STATUS_DRAFT.getValueCode().equals(vo.getFeedbackStatus()) ){
                           throw new RuntimeException("反馈商品状态不是草稿，不能修改或提交: "+vo.getItemName());
                       }
                   });

                   //删除所有
                   scpStoreFeedbackDomainService.deleteBatch(ids);
               }

           }




           params.forEach((ScpStoreFeedbackSaveVO param)->{
              //如果为空 获取dcoNo
               if(StringUtils.isEmpty(param.getDcoNo())){
                   // Entries with an empty dcoNo get a fresh generated code; a given dcoNo is
                   // kept.
                   param.setDcoNo(rmiSysUserRpcService.sysNumberRuleGenerateCode("MDFK",new ArrayList<>()));
               }

               //驳回 提交 -》 状态处理
               param.setFeedbackStatus(ScpUdcEnum.FEEDBACK_STATUS_DRAFT.getValueCode());
               // Status is reset to draft on every save. Only isSubmit == true moves it to
               // approving and also sets the approval status; for null or false, the approval
               // status keeps whatever the caller sent.
               if(param.getIsSubmit()!=null && param.getIsSubmit()){
                   param.setFeedbackStatus(ScpUdcEnum.FEEDBACK_STATUS_APPROVING.getValueCode());
                   param.setApprovalStatus(ScpUdcEnum.FEEDBACK_APPROVAL_STATUS_APPROVING.getValueCode());
               }


               // Serialises attachments into fileUrl, the reverse of the parsing in findIdOne; an
               // empty list leaves fileUrl as sent.
               if(!CollectionUtils.isEmpty(param.getFileUrlList())){
                   //                    附件列表转为JSON
                   param.setFileUrl(JSONObject.toJSONString(param.getFileUrlList()));
               }

               //挨个插入
               Long one = scpStoreFeedbackDomainService.createOne(param);
               // Writes the new key back so the return statement can collect it after the inner
               // transaction ends.
               param.setId(one);


           });

           return null;
       }catch (RuntimeException e){
           log.error("createFeedback error:{}",e);
           // Any runtime failure, including the draft check, marks the inner transaction for
           // rollback and is rethrown with the FAIL code and the original message.
           transactionStatus.setRollbackOnly();
           throw new BusinessException(ApiCode.FAIL, e.getMessage());

       }
    });

        // Returns keys in the same order as the input list, one per entry.
        return params.stream().map(ScpStoreFeedbackSaveVO::getId).collect(Collectors.toList());
    }

    @Override
    @Transactional
    public void batchUpdateResult(FeedbackResultParam feedbackResultParam) {
        // Unlike approveBatch, an empty id list here is an error rather than a silent no-op.
        if(CollectionUtils.isEmpty(feedbackResultParam.getIds())){
            throw new BusinessException("参数ID不能为空" );
        }

        List<ScpStoreFeedbackRespVO> idBatch = scpStoreFeedbackDomainService.findIdBatch(feedbackResultParam.getIds());
        idBatch.forEach((ScpStoreFeedbackRespVO vo)->{
            // Every record must still be in the approving approval status; otherwise nothing is
            // updated.
            if(!vo.getApprovalStatus().equals(ScpUdcEnum.FEEDBACK_APPROVAL_STATUS_APPROVING.getValueCode())){
                throw new BusinessException("请选择未处理的单据"  );
            }
        });

        // Writes the same result text to all ids and marks their approval status complete in one
        // call.
        scpStoreFeedbackRepoProc.updateFeedBackResult(feedbackResultParam.getIds(),feedbackResultParam.getFeedbackResult(),ScpUdcEnum.FEEDBACK_APPROVAL_STATUS_COMPLETE.getValueCode());

    }

    @Override
    @Transactional
    public void storeScore(FeedbackResultParam feedbackResultParam) {
       // hutool Assert throws IllegalArgumentException with the given message when a value is
       // null.
       Assert.notNull(feedbackResultParam.getId(),"参数ID不能为空");
       Assert.notNull(feedbackResultParam.getStoreScore(),"分数不能为空");
        //根据id更新分数
        scpStoreFeedbackRepoProc.updateScore(feedbackResultParam.getId(),feedbackResultParam.getStoreScore());
    }



    /**
     * Starts the FEEDBACK_PROCESS workflow with the record id as business key. A failed result or
     * missing data throws. Otherwise the process instance id, submit time and process status are
     * set on param, which is then saved through createOne.
     */
    private void submit(ScpStoreFeedbackSaveVO param,Long id){
        // 发起审批
        String procInstName = "门店反馈流程" + "-" + param.getFeedbackStoreName();
        log.info("门店反馈启动流程入参: processDefinitionKey:" + ProcDefKey.FEEDBACK_PROCESS.name() + ",procInstName：" + procInstName + ",businessKey: " + id + ",null,tenantId：1");

        var processInfoWorkflowResult = workflowService.startProcess(StartProcessPayload.of(ProcDefKey.FEEDBACK_PROCESS.name(), procInstName, "" + id, null));
        log.info("门店反馈启动流程返回:" + processInfoWorkflowResult);

        if (!processInfoWorkflowResult.isSuccess() || Objects.isNull(processInfoWorkflowResult.getData())) {
            throw new BusinessException("调用工作流异常，错误信息:" + processInfoWorkflowResult.getMsg());
        }

        String procInstId = processInfoWorkflowResult.getData().getProcInstId();
        param.setProcInstId(procInstId);
        param.setSubmitTime(LocalDateTime.now());
        param.setProcInstStatus(processInfoWorkflowResult.getData().getProcInstStatus());
        scpStoreFeedbackDomainService.createOne(param);
    }

}
