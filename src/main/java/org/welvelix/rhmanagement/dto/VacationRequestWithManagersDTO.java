package org.welvelix.rhmanagement.dto;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * A request as the employee sends it, with the user ids of its validators.
 */
@Getter
@Setter
public class VacationRequestWithManagersDTO extends VacationRequestDTO
{
   private List<String> managers;
}
