${content}
