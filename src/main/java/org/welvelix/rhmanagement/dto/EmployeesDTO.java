package org.welvelix.rhmanagement.dto;

/**
 * The administration's name for an employee's HR record; it is stored as a UserRHDataDTO.
 */
public class EmployeesDTO extends UserRHDataDTO
{
}
