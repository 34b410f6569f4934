<h1>Jobs</h1>
<table>
<tr><th class="listheader">JOB_ID</th><th class="listheader">Titel</th><th class="listheader">min. Gehalt</th><th class="listheader">max. Gehalt</th><th></th></tr>
<% list { job -> %><tr><td>${job.jobID}</td><td>${job.jobTitle}</td><td>${job.minSalary}</td><td>${job.maxSalary}</td>
<td><a href="mvc?path=/jobs&amp;delete=${job.jobID}"<% if (confirm) { %> onclick="return confirm('${job.jobID} l&ouml;schen?')"<% } %>>l&ouml;schen</a></td></tr>
<% } %>
</table>
<% Integer pageno = cgiparam(name: 'pageno', nvl: '1').toInteger() %>
<% if (pageno > 1) { %><a href="mvc?path=/jobs&amp;pageno=${pageno - 1}">zur&uuml;ck</a><% } %>
<a href="mvc?path=/jobs&amp;pageno=${pageno + 1}">weiter</a>
