/*
 * In the mask layout, edit loads the row named by the key parameter; save fills every field from
 * the parameters, validates the row and then inserts or updates it; delete removes the row. Both
 * save and delete end in the list action. In the grid layout, only the row named by the delete
 * parameter is deleted. Afterwards, the controller's template is rendered with the domain, the
 * action and the errors.
 */
package framework.helper

/**
 * Fuehrt die Aktion einer Grid- oder Maskenseite auf der Domain aus und stellt das
 * Template des Controllers dar (JobsController -> jobs.tpl im Verzeichnis des Controllers)
 */
class Viewhandler {
	static final String GRID_CONFIRM_ON_DELETE = 'confirm'
	static final String GRIDLAYOUT = 'grid'
	static final String MASKLAYOUT = 'mask'

	def domain
	def controller
	String action = 'grid'
	String layout = GRIDLAYOUT
	String gridConfirmOnDelete
	Map viewBindings = [:]

	def run() {
		String key = domain.meta.key
		Closure cgi = { controller.cgiparam(name: it, nvl: '') }
		if (layout == MASKLAYOUT) {
			if (action == 'edit') domain.get(cgi(key))
			if (action == 'save') {
				domain.meta.fields.keySet().each { domain.setDomainField(cgi(it), it) }
				if (domain.meta.validate() && domain.errors.empty) {
					// The row is updated only when the key is set and a fresh instance finds it;
					// otherwise it is inserted.
					Boolean exists = domain[key] != null && domain.class.newInstance(db: domain.db).get(domain[key])
					domain.save(mode: exists ? domain.MODE_UPDATE : domain.MODE_INSERT)
				}
				// Any error from conversion, validation or save returns to edit so that the error
				// is shown.
				action = domain.errors ? 'edit' : 'list'
			}
			if (action == 'delete') {
				domain.setDomainField(cgi(key), key)
				domain.delete()
				action = 'list'
			}
		} else if (cgi('delete')) {
			domain.setDomainField(cgi('delete'), key)
			domain.delete()
		}
		String template = controller.class.simpleName.replace('Controller', '').toLowerCase() + '.tpl'
		controller.view(filename: template, bindings: viewBindings + [domain: domain, action: action, errors: domain.errors, confirm: gridConfirmOnDelete == GRID_CONFIRM_ON_DELETE])
	}
}
