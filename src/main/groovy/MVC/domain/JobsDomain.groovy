/*
 * Maps a row of the JOBS table to properties for the DAO base class.
 */
package MVC.domain

import framework.helper.DAO

class JobsDomain extends DAO {
	String jobID
	String jobTitle
	BigDecimal minSalary
	BigDecimal maxSalary

	Map getMeta() {
		// Both checks are collected into a list before every(), so each failing check records its
		// error. For example, minSalary 9000 with maxSalary 5000 fails the range rule, while a
		// null bound passes it.
		[table: 'JOBS', key: 'jobID', fields: [jobID: 'JOB_ID', jobTitle: 'JOB_TITLE', minSalary: 'MIN_SALARY', maxSalary: 'MAX_SALARY'],
		 validate: { [required(['jobID', 'jobTitle']), rule(minSalary == null || maxSalary == null || minSalary <= maxSalary, 'minSalary', 'minSalary ist groesser als maxSalary')].every() }]
	}
}
