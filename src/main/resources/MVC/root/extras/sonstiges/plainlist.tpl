<% list { job -> %>${job.jobID} ${job.jobTitle} ${job.minSalary} ${job.maxSalary}<br/>
<% } %>
