// Stand-in for the in-house framework's UserQueryDTO (com.elitescloud.cloudt): a user query.
package com.elitescloud.cloudt.system.dto.req;

import lombok.Data;

import java.io.Serializable;
import java.util.Set;

@Data
public class UserQueryDTO implements Serializable {
    private Set<Long> ids;
    private Set<String> usernames;
    private Set<String> mobiles;
}
