/*
 * Maps a row of the EMPLOYEES table to properties for the DAO base class; validate requires only
 * lastName.
 */
package MVC.domain

import framework.helper.DAO

class EmployeesDomain extends DAO {
	Integer employeeID
	String firstName
	String lastName
	String email
	BigDecimal salary
	String jobID

	Map getMeta() {
		[table: 'EMPLOYEES', key: 'employeeID', fields: [employeeID: 'EMPLOYEE_ID', firstName: 'FIRST_NAME', lastName: 'LAST_NAME', email: 'EMAIL', salary: 'SALARY', jobID: 'JOB_ID'],
		 validate: { required(['lastName']) }]
	}
}
