/*
 * Handles every request: it builds the navigation and a per-request database connection from the
 * XML configuration, logs the user in or out, and checks the rights of the requested menu entry
 * against the rights in the session. An allowed controller script runs in a GroovyShell whose
 * binding offers render, view, setContainer and transaction closures, all of which write into one
 * content buffer. That buffer is then merged into the container template together with the menu,
 * stylesheet and logo. The connection is closed whether or not the request fails.
 */
package framework

import MVC.authen.CheckUser
import MVC.taglib.Taglib
import framework.helper.Database
import framework.helper.Navigate
import groovy.text.SimpleTemplateEngine
import groovy.xml.XmlParser

import javax.servlet.http.HttpServlet
import javax.servlet.http.HttpServletRequest
import javax.servlet.http.HttpServletResponse
import java.util.logging.Logger

/**
 * Frontcontroller: fuehrt zu ?path=P den Controller des Menueeintrags aus und
 * stellt dessen Inhalt im Container (main.gsp) mit Menue und Anmeldung dar
 */
class MvcServlet extends HttpServlet {
	def xml
	String server
	SimpleTemplateEngine engine = new SimpleTemplateEngine()

	void init() {
		server = getInitParameter('server')
		// The configuration is parsed once at init and shared by all requests.
		xml = new XmlParser().parse(servletContext.getRealPath(getInitParameter('config')))
	}

	void service(HttpServletRequest request, HttpServletResponse response) {
		request.characterEncoding = 'UTF-8'
		def navigate = new Navigate(xml: xml, Server: server, approot: servletContext.getRealPath('/') + '/', request: request)
		def serverTag = navigate.getServerobject()
		def db = new Database(serverTag)
		def session = request.session
		try {
			CheckUser checkUser = new CheckUser()
			if (request.getParameter('logout') != null) checkUser.logout(session)
			checkUser.check(db: db, request: request)
			// Without a path, the start path of the first menu config is used, which gives the
			// start page.
			String path = request.getParameter('path') ?: xml.menu[0].config[0].start[0].'@path'
			// With no rights in the session the list is empty, so every entry that names rights is
			// refused.
			List rechte = session.getAttribute('rechte') ?: []
			StringBuilder content = new StringBuilder()
			String container = 'main.gsp'
			def connection = db.dbh.connection
			Closure cgiparam = new Taglib(request: request).&cgiparam
			def binding = new Binding(db: db, request: request, response: response, session: session, server: serverTag,
				logger: Logger.getLogger('mframe'), navigate: navigate, cgiparam: cgiparam)
			// render and view both append to content, so a controller can emit several parts in
			// order.
			binding.render = { content << it }
			// The template is resolved beside the controller file that navigate read last; the
			// caller's bindings are added on top of cgiparam.
			binding.view = { Map param ->
				File file = new File(new File(navigate.lastControllerFileName).parentFile, param.filename)
				content << engine.createTemplate(file).make([cgiparam: cgiparam] + (param.bindings ?: [:]))
			}
			// A controller can swap main.gsp for another container, for example one without a
			// menu.
			binding.setContainer = { container = it }
			binding.beginTransaction = { connection.autoCommit = false }
			binding.commit = { connection.commit() }
			binding.rollback = { connection.rollback() }
			binding.autocommit = { connection.autoCommit = true }

			def entry = navigate.myEntry(path)?.getAt(0)
			String rights = entry?.rights?.getAt(0)?.'@value'
			String controller = entry?.controller?.getAt(0)?.'@path'
			// rights is a comma-separated list and one matching right is enough: 'admin,dba' with
			// rechte [dba] passes.
			if (rights && !rights.split(',').any { it in rechte })
				content << '<p>Keine Berechtigung</p>'
			else if (controller)
				// The controller's file name is passed as the script name.
				new GroovyShell(binding).evaluate(navigate.readControllerfile(controller), new File(controller).name)

			response.contentType = 'text/html;charset=UTF-8'
			response.writer << engine.createTemplate(new File(navigate.buildFilePath(container))).make(
				[stylesheet: navigate.defaultStylesheet()[0], logo: navigate.defaultLogo()[0], menu: navigate.menu(path, rechte),
				 content: content, user: session.getAttribute('user')])
		} finally {
			// Closing in finally releases the connection even when a controller throws.
			db.close()
		}
	}
}
