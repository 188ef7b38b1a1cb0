// Stand-in for the in-house framework's ThirdApiRetryParamDTO (com.elitescloud.cloudt): how to replay a third-party call.
package com.elitescloud.cloudt.system.dto;

import lombok.Data;
import org.springframework.http.HttpMethod;

import java.io.Serializable;

@Data
public class ThirdApiRetryParamDTO implements Serializable {
    private String serverAddr;
    private String uri;
    private HttpMethod reqMethod;
    private String reqBody;
}
